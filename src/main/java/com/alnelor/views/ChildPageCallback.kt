package com.alnelor.views

/*************************
 *
 *<h1> Parent activity callback</h1>
 * this Interface is used as a callback to the parent activity.
 */
interface ChildPageCallback : IView {
    /**
     * Takes no arguments, so the implementer alone decides what gets reloaded.
     */
    fun onrefresh()
}
