package info.lorbelio.comboctl;

public final class R {
	private R() {}
}
