/*
 * Empty class with no members, held by @Keep so code shrinking does not strip it.
 */
package com.evtetor.followerbegirrubika.models.paycheck;

import androidx.annotation.Keep;

@Keep
public final class Data {}
