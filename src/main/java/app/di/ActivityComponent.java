package app.di;

import app.activity.ActivityInjector;
import app.injection.ActionCallback;

/**
 * Abstract base that only combines interfaces and adds no members. ActivityComponentImpl is its
 * one shown subclass.
 */
public abstract class ActivityComponent implements ActionCallback, ActivityInjector,
    b7.a_2.a_3, f7.a_2 {}
