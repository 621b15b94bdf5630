/*
 * Contract for registering rx Subscriptions and cancelling them through unSubscribe.
 */
package com.talvono.fuyu_patient.common.interfaces;

import rx.Subscription;

public interface IModel {
    void addSubscribe(Subscription subscription);
    void unSubscribe();

}
