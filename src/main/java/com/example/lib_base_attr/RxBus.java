package com.example.lib_base_attr;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus on RxJava 1: post sends an event to every subscriber of its type.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Calls act with each posted event of eventType, on the posting thread, until the returned
     * subscription is unsubscribed. An exception in act is logged and ends this subscription only.
     */
    public <U> Subscription toDefaultObservable(Class<U> eventType, Action1<U> act) {
        return bus.ofType(eventType).subscribe(act, Throwable::printStackTrace);
    }
}
