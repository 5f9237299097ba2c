package com.fenlenix.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Hands a subscription to the presenter's CompositeDisposable, which disposes of it on unbind.
 */
infix fun Disposable.into(disposables: CompositeDisposable) {
    disposables.add(this)
}
