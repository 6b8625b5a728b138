package com.obromex.tracking;

/**
 * Base of the tracking modules that report to the tracking service.
 */
abstract class TrackerBase extends EventDispatcher {

    TrackerBase(ServiceCallbacks service) {
        super(service);
    }
}
