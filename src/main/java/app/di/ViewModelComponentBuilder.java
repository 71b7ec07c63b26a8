package app.di;

import app.activity.ActivityInjector;
import app.injection.ActionCallback;

/**
 * Abstract base that only combines interfaces and adds no members. ViewModelClassesModule is its
 * one shown subclass.
 */
public abstract class ViewModelComponentBuilder implements ActionCallback, ActivityInjector,
    b7.a_2.a_3, f7.a_2 {}
