package app.welmevo.workflow;

public final class R {

    private R() {
    }
}
