package com.cyrano.tvlauncher.vod;

final class DelayedTaskRunnable implements Runnable {

    final PlayerTaskHost task;

    DelayedTaskRunnable(PlayerTaskHost playertaskhost) {
        task = playertaskhost;
    }

    @Override
    public final void run() {
        task.taskQueue.schedule(task.taskQueue.delay);
    }
}
