package app.welmevo.core.nssdk;

public final class R {

    private R() {}
}
