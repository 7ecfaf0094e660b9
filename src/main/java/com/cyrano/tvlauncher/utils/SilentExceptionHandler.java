/*
 * Handles a thread's uncaught exception by ignoring it: nothing is logged or rethrown.
 */
package com.cyrano.tvlauncher.utils;

final class SilentExceptionHandler
  implements Thread.UncaughtExceptionHandler
{
  @Override
  public final void uncaughtException(Thread paramThread, Throwable paramThrowable)
  {
  }
}
