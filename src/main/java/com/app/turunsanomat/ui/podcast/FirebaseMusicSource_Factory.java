/*
 * Supplies FirebaseMusicSource objects to Dagger through its Factory interface. Each get() call
 * builds a new instance.
 */
package com.app.turunsanomat.ui.podcast;

import dagger.internal.Factory;

public final class FirebaseMusicSource_Factory implements Factory<FirebaseMusicSource> {
  @Override
  public FirebaseMusicSource get() {
    return newInstance();
  }

  public static FirebaseMusicSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseMusicSource newInstance() {
    return new FirebaseMusicSource();
  }

  /**
   * Holds the one shared factory that create() returns, built only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final FirebaseMusicSource_Factory INSTANCE = new FirebaseMusicSource_Factory();
  }
}
