package com.evtetor.followerbegirrubika.core;

import app.di.HiltApplication;

/** The app's Application (manifest android:name): HiltApplication builds its components. */
public class Application extends HiltApplication {
}
