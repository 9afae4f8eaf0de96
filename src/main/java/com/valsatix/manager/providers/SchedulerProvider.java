package com.valsatix.manager.providers;

import rx.b_2;

public interface SchedulerProvider {
    b_2 getScheduler();
}
