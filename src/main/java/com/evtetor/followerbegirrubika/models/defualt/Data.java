/*
 * Empty class with no members, kept by @Keep so code shrinking leaves it in place.
 */
package com.evtetor.followerbegirrubika.models.defualt;

import androidx.annotation.Keep;

@Keep
public final class Data {}
