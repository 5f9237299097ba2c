/*
 * A marker view, and a presenter that binds to one view type.
 */
package com.fenlenix.ui.base

interface BaseConstruct {
    interface View
    interface Presenter<T : View> {
        fun bind(view: T)
        fun unbind()
    }
}
