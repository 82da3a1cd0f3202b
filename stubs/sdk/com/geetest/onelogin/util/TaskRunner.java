package com.geetest.onelogin.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for an internal of the Geetest OneLogin SDK (not served): runs tasks on one background thread. */
public class TaskRunner {
    private static final TaskRunner INSTANCE = new TaskRunner();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskRunner getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
