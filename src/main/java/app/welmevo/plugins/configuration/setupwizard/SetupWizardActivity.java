/*
 * Shows the wizard screens from SWDefinition one at a time by index, skipping any whose visibility
 * is false. Navigation goes through nextPage, which finds the nearest visible screen in a
 * direction. showPage lets the old screen's items release their subscriptions through
 * processVisibility before drawing the new one. Bus events either redraw the page or refresh the
 * buttons, so validity and the last-page state follow preference and plugin changes; the page
 * index survives recreation through the saved state.
 */
package app.welmevo.plugins.configuration.setupwizard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.events.EventConfigBuilderChange;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.configuration.R;
import app.welmevo.plugins.configuration.activities.DaggerAppCompatActivityWithResult;
import app.welmevo.plugins.configuration.setupwizard.elements.SWItem;
import app.welmevo.plugins.configuration.setupwizard.events.EventSWUpdate;

import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Walks the user through the setup: one screen at a time, the next button enabled only while the
 * screen's condition holds. Finishing marks the setup done and opens the main screen.
 */
public class SetupWizardActivity extends DaggerAppCompatActivityWithResult {
    private static final String PAGE = "page";

    @Inject
    HasAndroidInjector injector;
    @Inject
    SWDefinition swDefinition;
    @Inject
    SP sp;
    @Inject
    FabricPrivacy fabricPrivacy;
    @Inject
    AapsSchedulers aapsSchedulers;
    @Inject
    UiInteraction uiInteraction;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private List<SWScreen> screens;
    private int currentWizardPage;
    private View nextButton;
    private View previousButton;
    private View finishButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setupwizard);
        screens = swDefinition.getScreens();
        // On a first start the field keeps its default of 0, the first screen.
        if (savedInstanceState != null) currentWizardPage = savedInstanceState.getInt(PAGE, 0);
        nextButton = findViewById(R.id.next_button);
        previousButton = findViewById(R.id.previous_button);
        finishButton = findViewById(R.id.finish_button);
        nextButton.setOnClickListener(v -> showPage(nextPage(1)));
        previousButton.setOnClickListener(v -> showPage(nextPage(-1)));
        finishButton.setOnClickListener(v -> finishWizard());
        disposable.add(rxBus.toObservable(EventSWUpdate.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> {
                    // A redraw rebuilds the items; otherwise only the button state is refreshed.
                    if (event.redraw) generateLayout();
                    else updateButtons();
                }, fabricPrivacy::logException));
        // A plugin change can alter validators and which screens are visible, so the buttons are
        // recomputed.
        disposable.add(rxBus.toObservable(EventConfigBuilderChange.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> updateButtons(), fabricPrivacy::logException));
        // A starting or restored page that is now hidden moves forward to the next visible one; if
        // none follows, it stays.
        if (!screens.get(currentWizardPage).isVisible()) currentWizardPage = nextPage(1);
        generateLayout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(PAGE, currentWizardPage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.clear();
        // Lets the items of the open screen end their subscriptions, as showPage does when leaving
        // a screen.
        for (SWItem item : screens.get(currentWizardPage).getItems()) item.processVisibility();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous visible screen; only from the first visible screen does it
        // close the activity.
        if (nextPage(-1) != currentWizardPage) showPage(nextPage(-1));
        else super.onBackPressed();
    }

    /** The page of the next visible screen in direction (1 or -1), or the current one where there is none. */
    private int nextPage(int direction) {
        // Example: with the current page at 2, screen 3 hidden and screen 4 visible, direction 1
        // gives 4. If no visible screen lies that way, 2 comes back, which callers read as being
        // at the edge.
        for (int page = currentWizardPage + direction; page >= 0 && page < screens.size(); page += direction)
            if (screens.get(page).isVisible()) return page;
        return currentWizardPage;
    }

    private void showPage(int page) {
        // This must run before the index changes, so that it reaches the items of the screen being
        // left.
        for (SWItem item : screens.get(currentWizardPage).getItems()) item.processVisibility();
        currentWizardPage = page;
        generateLayout();
    }

    private void generateLayout() {
        SWScreen screen = screens.get(currentWizardPage);
        setTitle(screen.getHeader());
        LinearLayout layout = findViewById(R.id.sw_content_fields);
        layout.removeAllViews();
        for (SWItem item : screen.getItems()) item.generateDialog(layout);
        // Scrolls to the top so that each new page starts at its beginning.
        findViewById(R.id.sw_scrollview).scrollTo(0, 0);
        updateButtons();
    }

    private void updateButtons() {
        // On the last visible screen the finish button replaces next. Both follow the same
        // validator, so finishing also needs the screen's condition to hold.
        boolean last = nextPage(1) == currentWizardPage;
        boolean valid = screens.get(currentWizardPage).isValid();
        previousButton.setVisibility(nextPage(-1) == currentWizardPage ? View.GONE : View.VISIBLE);
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        nextButton.setEnabled(valid);
        finishButton.setVisibility(last ? View.VISIBLE : View.GONE);
        finishButton.setEnabled(valid);
    }

    private void finishWizard() {
        // The flag records that setup was completed. CLEAR_TOP closes any activities above an
        // existing main activity in the task.
        sp.putBoolean(getString(R.string.key_setupwizard_processed), true);
        startActivity(new Intent(this, uiInteraction.getMainActivity()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
