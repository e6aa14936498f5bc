package com.zendanix.dhs.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects ScoreActivity's fields.
 */
@OriginatingElement(
    topLevelClass = ScoreActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ScoreActivity_GeneratedInjector {
  void injectScoreActivity(ScoreActivity scoreActivity);
}
