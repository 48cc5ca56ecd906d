/*
 * AOLEngine.start calls onSuccess after handing each registered adapter the personal-ad choice.
 */
package io.dcloud.engine.core.api.callback;

public interface InitCallback {
    void onSuccess();
}
