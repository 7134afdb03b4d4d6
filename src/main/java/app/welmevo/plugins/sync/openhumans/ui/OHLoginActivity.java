/*
 * Walks the user through the Open Humans sign-in screens. The view model's state picks which one
 * of five panels is visible, and the buttons move it from welcome to consent to confirm. The login
 * button opens the sign-in address in a browser. When the redirect returns as an intent, takeCode
 * hands its code query parameter to the view model. It arrives in onCreate for a fresh screen or
 * in onNewIntent for a running one. Failures of that exchange appear as a long toast.
 */
package app.welmevo.plugins.sync.openhumans.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.welmevo.plugins.sync.databinding.ActivityOpenHumansLoginNewBinding;
import app.welmevo.plugins.sync.di.AuthUrl;
import app.welmevo.plugins.sync.di.ViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * Signs in to Open Humans: after the welcome and the consent, opens the sign-in page in the browser;
 * the page's redirect brings the code back here (the redirect address opens this screen).
 */
public class OHLoginActivity extends DaggerAppCompatActivity {
    @Inject ViewModelFactory viewModelFactory;
    @Inject @AuthUrl String authUrl;

    private OHLoginViewModel viewModel;
    private ActivityOpenHumansLoginNewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpenHumansLoginNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // ViewModelProvider keeps the same view model across configuration changes such as
        // rotation, so the step reached survives a recreation.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(OHLoginViewModel.class);
        binding.welcomeNext.setOnClickListener(v -> viewModel.goToConsent());
        binding.accept.setOnCheckedChangeListener((box, checked) -> binding.proceed.setEnabled(checked));
        // Matches the button to the box's present state, which may already be checked after a
        // restore. The listener alone fires only on later changes.
        binding.proceed.setEnabled(binding.accept.isChecked());
        binding.proceed.setOnClickListener(v -> viewModel.goToConfirm());
        binding.cancel.setOnClickListener(v -> finish());
        binding.login.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.authUrl(authUrl)))));
        binding.close.setOnClickListener(v -> finish());
        viewModel.getState().observe(this, this::show);
        viewModel.getError().observe(this, error -> {
            if (error != null) Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        });
        takeCode(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        takeCode(intent);
    }

    private void takeCode(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        // An intent without data or without a code parameter, such as a normal launch, is ignored.
        String code = data == null ? null : data.getQueryParameter("code");
        if (code != null) viewModel.submitCode(code);
    }

    private void show(OHLoginViewModel.State state) {
        binding.welcome.setVisibility(state == OHLoginViewModel.State.WELCOME ? View.VISIBLE : View.GONE);
        binding.consent.setVisibility(state == OHLoginViewModel.State.CONSENT ? View.VISIBLE : View.GONE);
        binding.confirm.setVisibility(state == OHLoginViewModel.State.CONFIRM ? View.VISIBLE : View.GONE);
        binding.finishing.setVisibility(state == OHLoginViewModel.State.FINISHING ? View.VISIBLE : View.GONE);
        binding.done.setVisibility(state == OHLoginViewModel.State.DONE ? View.VISIBLE : View.GONE);
    }
}
