/*
 * Stand-in for the lifecycle-bound converter that the app calls as h_2.c(owner) (no registry
 * serves it): Observable.to(h_2.c(owner)) gives an f_2 that subscribes bound to the owner.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;

public class h_2<T> implements ObservableConverter<T, f_2<T>> {

    private final LifecycleOwner owner;

    private h_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static <T> h_2<T> c(LifecycleOwner owner) {
        return new h_2<>(owner);
    }

    @Override
    public f_2<T> apply(Observable<T> upstream) {
        return new f_2<>(upstream, owner);
    }
}
