package app.welmevo.shared.impl;

public final class R {

    private R() {
    }
}
