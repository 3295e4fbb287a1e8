/*
 * loadApps builds the launchable apps with their ticks. The screen lets the user filter them and
 * change the unlocked ticks in a RecyclerView, and Save writes back only the rows the user owns.
 * apps holds every entry and shownApps the subset that matches the search box. The adapter reads
 * shownApps, while ticks change the shared InstalledApp objects, so a tick survives any filtering.
 * getExcludedPackages reuses loadApps, so the tunnel's disallowed list follows the same rules as
 * this screen.
 */
package app.vava.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.UserDefaults;
import app.vava.db.AppDatabase;
import app.vava.model.InstalledApp;
import app.vava.vpn.databinding.ActivitySplitTunnelingSettingsBinding;
import app.vava.vpn.databinding.ItemInstalledAppBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Split tunneling: a ticked app goes through the VPN, an unticked one is left out. Blacklisted apps
 * are always left out; an enforced policy list fixes every tick; without allowToChangeSplitTunnelSettings
 * nothing can be changed. The user's ticks are kept as InstalledApp rows in the app's Room database.
 */
public class SplitTunnelingActivity extends AppCompatActivity {
    private ActivitySplitTunnelingSettingsBinding binding;
    /**
     * Every loaded app. shownApps holds the same objects, so a tick made in a filtered view is
     * saved too.
     */
    private final List<InstalledApp> apps = new ArrayList<>();
    private final List<InstalledApp> shownApps = new ArrayList<>();
    private final AppsAdapter adapter = new AppsAdapter();
    /**
     * Read once in onCreate; when false, every checkbox is disabled.
     */
    private boolean changeable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplitTunnelingSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        changeable = new UserDefaults(getApplicationContext()).getAllowToChangeSplitTunnelSettings();
        apps.addAll(loadApps(this));
        // An empty query matches every name, so the full list is in place before the adapter is
        // attached.
        filter("");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refilters on every keystroke with a case-insensitive substring match: for
                // example, "ma" matches both "Gmail" and "Maps".
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.ivClearFocus.setOnClickListener(v -> {
            binding.etSearch.setText("");
            binding.etSearch.clearFocus();
        });
        binding.btnSave.setOnClickListener(v -> {
            // Save writes, then leaves. Back without Save drops any ticks changed on this screen.
            save();
            DrawerActivity.goToMainScreen(this);
        });
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    private void filter(String query) {
        // Locale.ROOT keeps lowercasing independent of the device language.
        String q = query.trim().toLowerCase(Locale.ROOT);
        shownApps.clear();
        for (InstalledApp app : apps) {
            if (app.getAppName().toLowerCase(Locale.ROOT).contains(q)) {
                shownApps.add(app);
            }
        }
        adapter.notifyDataSetChanged();
    }

    // Only the user's own choices are stored; blacklist and policy are applied again on every read.
    private void save() {
        List<InstalledApp> choices = new ArrayList<>();
        for (InstalledApp app : apps) {
            // Rows locked by the blacklist or the policy are skipped, so the saved rows carry only
            // user-owned ticks.
            if (!app.getAdminSelected()) {
                choices.add(app);
            }
        }
        // The database is opened for this call and closed in finally, even if saveAll throws.
        AppDatabase db = AppDatabase.open(this);
        try {
            db.installedAppDao().saveAll(choices);
        } finally {
            db.close();
        }
    }

    private static Map<String, InstalledApp> storedChoices(Context context) {
        // Keyed by package name; if the table held a package twice, the last row read wins.
        Map<String, InstalledApp> stored = new HashMap<>();
        AppDatabase db = AppDatabase.open(context);
        try {
            for (InstalledApp app : db.installedAppDao().getAll()) {
                stored.put(app.getPackageName(), app);
            }
        } finally {
            db.close();
        }
        return stored;
    }

    /**
     * The launchable installed apps, sorted by name, each ticked (through the VPN) or not by the
     * blacklist, the enforced policy and the user's stored choice, in that order. adminSelected marks
     * the ticks the user cannot change.
     */
    static List<InstalledApp> loadApps(Context context) {
        UserDefaults defaults = new UserDefaults(context);
        List<String> blackList = defaults.getBlackListedAppsList();
        boolean enforce = defaults.getEnforceSplitTunnelPolicy();
        List<String> allowAllExcept = defaults.getAllowAllAppsInSplitTunnelExceptList();
        List<String> disallowAllExcept = defaults.getDisallowAllAppsInSplitTunnelExceptList();
        Map<String, InstalledApp> stored = storedChoices(context);

        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Map<String, InstalledApp> byPackage = new LinkedHashMap<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String packageName = info.activityInfo.packageName;
            // An app with several launcher activities appears once, labelled by the first activity
            // returned.
            if (byPackage.containsKey(packageName)) {
                continue;
            }
            InstalledApp choice = stored.get(packageName);
            // With no stored row, an app is ticked, so newly seen apps go through the VPN.
            boolean selected = choice == null || choice.getSelected();
            boolean adminSelected = false;
            // The blacklist beats the policy, and the disallow list beats the allow list when both
            // are set. Example: with enforce on and disallowAllExcept=[a], app a is ticked and
            // every other app is unticked, and all of them are locked.
            if (blackList.contains(packageName)) {
                selected = false;
                adminSelected = true;
            } else if (enforce && !disallowAllExcept.isEmpty()) {
                selected = disallowAllExcept.contains(packageName);
                adminSelected = true;
            } else if (enforce && !allowAllExcept.isEmpty()) {
                selected = !allowAllExcept.contains(packageName);
                adminSelected = true;
            }
            byPackage.put(packageName, new InstalledApp(packageName, String.valueOf(info.loadLabel(pm)),
                    selected, adminSelected, choice != null && choice.getUserInteracted()));
        }
        List<InstalledApp> list = new ArrayList<>(byPackage.values());
        // Sorted by label, ignoring case; the LinkedHashMap's query order matters only for the
        // duplicate check above.
        list.sort((a, b) -> a.getAppName().compareToIgnoreCase(b.getAppName()));
        return list;
    }

    /**
     * The packages the VPN must leave out (VpnService.Builder.addDisallowedApplication): the unticked
     * launchable apps and every installed blacklisted package.
     */
    public static ArrayList<String> getExcludedPackages(Context context) {
        ArrayList<String> packages = new ArrayList<>();
        for (InstalledApp app : loadApps(context)) {
            if (!app.getSelected()) {
                packages.add(app.getPackageName());
            }
        }
        // Blacklisted packages without a launcher activity never reach loadApps, so they are added
        // here. getApplicationInfo serves only as an installed check, and packages already listed
        // are skipped.
        PackageManager pm = context.getPackageManager();
        for (String packageName : new UserDefaults(context).getBlackListedAppsList()) {
            if (packages.contains(packageName)) {
                continue;
            }
            try {
                pm.getApplicationInfo(packageName, 0);
                packages.add(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // Not installed: nothing to leave out.
            }
        }
        return packages;
    }

    @Override
    public void onBackPressed() {
        DrawerActivity.goToMainScreen(this);
    }

    class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemInstalledAppBinding item;

            ViewHolder(ItemInstalledAppBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemInstalledAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            InstalledApp app = shownApps.get(position);
            holder.item.tvInstalledAppName.setText(app.getAppName());
            try {
                // An app whose icon cannot be loaded gets no image, instead of keeping the
                // previous row's icon.
                holder.item.ivInstalledAppLogo.setImageDrawable(getPackageManager().getApplicationIcon(app.getPackageName()));
            } catch (PackageManager.NameNotFoundException e) {
                holder.item.ivInstalledAppLogo.setImageDrawable(null);
            }
            // The old listener is removed before setChecked, so binding a recycled row cannot
            // write the earlier app's state into this one.
            holder.item.checkBox.setOnCheckedChangeListener(null);
            holder.item.checkBox.setChecked(app.getSelected());
            // Enabled only when changes are allowed and the tick is not locked by the blacklist or
            // the policy.
            holder.item.checkBox.setEnabled(changeable && !app.getAdminSelected());
            holder.item.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                app.setSelected(isChecked);
                // Marks the tick as the user's own; once saved, loadApps carries this flag forward
                // on later loads.
                app.setUserInteracted(true);
            });
        }

        @Override
        public int getItemCount() {
            return shownApps.size();
        }
    }
}
