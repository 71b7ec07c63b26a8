package app.di;

import app.activity.ActivityInjector;
import app.injection.MainActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract base that only combines interfaces and adds no members. ActivityComponentImpl is its
 * one shown subclass.
 */
public abstract class ActivityComponent implements MainActivityInjector, ActivityInjector,
    DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent, dagger.hilt.android.components.ActivityComponent {}
