/*
 * Lists the foods of the repository and filters them by category, subcategory and a part of the
 * name. load reads all foods on the io scheduler into unfiltered, then rebuilds the category
 * choices, the subcategory choices and the list, in that order, on the main thread. The two
 * dropdowns and the name field call filterData on every change, and it rebuilds the adapter from
 * unfiltered. Each row can remove its food after confirmation or open the bolus wizard with its
 * carbs. While resumed, repository changes that contain a Food trigger load again.
 */
package app.welmevo.plugins.main.general.food;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.Food;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.databinding.FoodFragmentBinding;
import app.welmevo.plugins.main.databinding.FoodItemBinding;

import dagger.android.support.DaggerFragment;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import javax.inject.Inject;

/**
 * The foods of the database, filtered by category, subcategory and a part of the name; a food is
 * removed after confirmation, and its calculator opens the bolus wizard with its carbs.
 */
public class FoodFragment extends DaggerFragment {
    /** The bolus wizard of the treatment dialogs. */
    static final String WIZARD_DIALOG = "app.welmevo.ui.dialogs.WizardDialog";

    @Inject AapsSchedulers aapsSchedulers;
    @Inject RxBus rxBus;
    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper rh;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject AppRepository repository;
    @Inject UserEntryLogger uel;
    @Inject ProtectionCheck protectionCheck;
    @Inject UiInteraction uiInteraction;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private FoodFragmentBinding binding;
    /**
     * The full list from the last load; both filters read it, and it starts empty so they work
     * before the first load.
     */
    private List<Food> unfiltered = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FoodFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Only afterTextChanged acts, so each edit of the name field filters once on the final
        // text.
        binding.filter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterData();
            }
        });
        binding.categoryList.setOnItemClickListener((parent, v, position, id) -> {
            // Subcategories are rebuilt before filtering so a subcategory not in the new category
            // is reset to none first and does not filter everything out.
            fillSubcategories();
            filterData();
        });
        binding.subcategoryList.setOnItemClickListener((parent, v, position, id) -> filterData());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only changes that include at least one Food reload the list; other entity changes are
        // ignored.
        disposable.add(repository.changeObservable()
                .filter(entries -> entries.stream().anyMatch(entry -> entry instanceof Food))
                .observeOn(aapsSchedulers.getMain())
                .subscribe(entries -> load(), fabricPrivacy::logException));
        load();
    }

    @Override
    public void onPause() {
        super.onPause();
        disposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void load() {
        disposable.add(repository.getFoods()
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(foods -> {
                    // Stored before the binding check so the next view gets the fresh list even if
                    // this one is gone.
                    unfiltered = foods;
                    if (binding == null) return;
                    // A TreeSet sorts the categories and drops duplicates; foods with no category
                    // add no choice.
                    TreeSet<String> categories = new TreeSet<>();
                    for (Food food : foods) if (food.getCategory() != null) categories.add(food.getCategory());
                    setItems(binding.categoryList, categories);
                    fillSubcategories();
                    filterData();
                }, fabricPrivacy::logException));
    }

    /** The subcategories of the chosen category, or of all when none is chosen. */
    private void fillSubcategories() {
        // With no category chosen, every food's subcategory is offered; with one chosen, only that
        // category's.
        String category = chosen(binding.categoryList.getText().toString());
        TreeSet<String> subcategories = new TreeSet<>();
        for (Food food : unfiltered)
            if (food.getSubCategory() != null && (category == null || category.equals(food.getCategory())))
                subcategories.add(food.getSubCategory());
        setItems(binding.subcategoryList, subcategories);
    }

    /** The choices, after "none", which means no filter; a choice no longer there is cleared. */
    private void setItems(android.widget.AutoCompleteTextView list, TreeSet<String> items) {
        // The choice "none" always comes first, followed by the sorted items.
        List<String> choices = new ArrayList<>();
        choices.add(rh.gs(app.welmevo.core.ui.R.string.none));
        choices.addAll(items);
        // Resets to "none" when the current text is no longer a choice; the false argument sets
        // the text without opening the dropdown's filter.
        if (!choices.contains(list.getText().toString())) list.setText(choices.get(0), false);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, choices));
    }

    /**
     * Maps both an empty text and the "none" label to null, which filterData reads as no filter.
     */
    private String chosen(String text) {
        return text.isEmpty() || text.equals(rh.gs(app.welmevo.core.ui.R.string.none)) ? null : text;
    }

    private void filterData() {
        if (binding == null) return;
        String category = chosen(binding.categoryList.getText().toString());
        String subcategory = chosen(binding.subcategoryList.getText().toString());
        // Matching ignores case by lower-casing both sides in Locale.ROOT; an empty field keeps
        // every food.
        String name = String.valueOf(binding.filter.getText()).toLowerCase(Locale.ROOT);
        List<Food> filtered = new ArrayList<>();
        for (Food food : unfiltered) {
            // A food passes only if it matches every set filter; for example category "Fruit", no
            // subcategory and name "app" keep "Apple" in Fruit and drop "Apple pie" in Bakery.
            if (category != null && !category.equals(food.getCategory())) continue;
            if (subcategory != null && !subcategory.equals(food.getSubCategory())) continue;
            if (!name.isEmpty() && !food.getName().toLowerCase(Locale.ROOT).contains(name)) continue;
            filtered.add(food);
        }
        // A new adapter replaces the list each time, so filtering needs no diff.
        binding.recyclerview.setAdapter(new FoodAdapter(filtered));
    }

    /**
     * Asks with the food's name; on OK the food is invalidated on the io scheduler, and the
     * removal is logged as a user entry only after that succeeds.
     */
    private void remove(Food food) {
        new AlertDialog.Builder(requireContext())
                .setTitle(app.welmevo.core.ui.R.string.removerecord)
                .setMessage(food.getName())
                .setPositiveButton(app.welmevo.core.ui.R.string.ok, (d, w) -> disposable.add(Completable
                        .fromAction(() -> repository.invalidate(Food.class, food.getId()))
                        .subscribeOn(aapsSchedulers.getIo())
                        .subscribe(() -> uel.log(UserEntry.Action.FOOD_REMOVED, rh.gs(R.string.food), null,
                                new ValueWithUnit(food.getName(), ValueWithUnit.Unit.NONE)), fabricPrivacy::logException)))
                .setNegativeButton(app.welmevo.core.ui.R.string.cancel, null)
                .show();
    }

    private class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.Holder> {
        private final List<Food> foods;

        FoodAdapter(List<Food> foods) {
            this.foods = foods;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(FoodItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Food food = foods.get(position);
            FoodItemBinding item = holder.binding;
            item.name.setText(food.getName());
            // Whole portions print without decimals, and a null unit adds nothing, so a portion of
            // 100.0 with unit "g" reads "100g".
            item.portion.setText(format(food.getPortion()) + (food.getUnit() == null ? "" : food.getUnit()));
            item.carbs.setText(food.getCarbs() + rh.gs(app.welmevo.core.ui.R.string.shortgram));
            // Fat, protein and energy are optional: each line shows only when the value is
            // present.
            show(item.fat, food.getFat(), rh.gs(R.string.short_fat) + ": ", rh.gs(app.welmevo.core.ui.R.string.shortgram));
            show(item.protein, food.getProtein(), rh.gs(R.string.short_protein) + ": ",
                    rh.gs(app.welmevo.core.ui.R.string.shortgram));
            show(item.energy, food.getEnergy(), rh.gs(R.string.short_energy) + ": ", rh.gs(R.string.short_kilo_joul));
            item.icRemove.setOnClickListener(v -> remove(food));
            item.icCalculator.setOnClickListener(v -> {
                Bundle args = new Bundle();
                // The wizard gets this food's carbs through the CARBS argument.
                args.putInt(UiInteraction.CARBS, food.getCarbs());
                uiInteraction.runDialog(getChildFragmentManager(), WIZARD_DIALOG, args);
            });
        }

        /**
         * Hides the view for a null value, otherwise sets label, value and unit; for example fat 5
         * shows the fat label, ": ", 5 and the gram label.
         */
        private void show(android.widget.TextView view, Integer value, String label, String unit) {
            view.setVisibility(value == null ? View.GONE : View.VISIBLE);
            if (value != null) view.setText(label + value + unit);
        }

        @Override
        public int getItemCount() {
            return foods.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final FoodItemBinding binding;

            Holder(FoodItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Prints a whole value as a long, for example 100.0 as "100", and any other as it is, for
     * example 12.5 as "12.5".
     */
    private static String format(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
