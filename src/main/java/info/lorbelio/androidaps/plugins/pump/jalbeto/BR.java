package info.lorbelio.androidaps.plugins.pump.jalbeto;

/** Data binding's ids of the bindable variables in this module's layouts. */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;

    public static final int viewmodel = 2;
}
