package com.fenlenix.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The same as [Disposable.into], in the form `into(disposable, disposables)`.
 */
fun into(disposable: Disposable, disposables: CompositeDisposable) = disposable.into(disposables)
