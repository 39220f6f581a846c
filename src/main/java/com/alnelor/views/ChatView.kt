/*
 * Chat callbacks for a send result and a generic response, both nullable.
 */
package com.alnelor.views

import com.alnelor.model.GenricModel
import com.alnelor.model.SendChatModel

interface ChatView : IView {
    fun SendChat(model: SendChatModel?, errCode: Int)
    fun GenrRes(model: GenricModel?, errCode: Int)
}
