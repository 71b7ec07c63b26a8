package com.bumptech.glide;

/** Shrunk name of com.bumptech.glide.RequestManager; m is load(String). */
public final class n_2 {
    private final RequestManager requestManager;

    n_2(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public m_2 m(String url) {
        return new m_2(requestManager.load(url));
    }
}
