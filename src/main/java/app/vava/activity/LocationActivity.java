/*
 * Lets the user pick a server from the list stored in UserDefaults. The search field narrows the
 * rows through filter, which rebuilds shown, the list of positions into servers that the adapter
 * draws. A tapped row passes its full-list index to select, which stores the choice and returns to
 * the main screen of the user's kind.
 */
package app.vava.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.StringChecker;
import app.utils.UserDefaults;
import app.vava.model.Server;
import app.vava.vpn.R;
import app.vava.vpn.databinding.ActivityLocationBinding;
import app.vava.vpn.databinding.ItemLocationBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the stored servers, filtered by the search field. A picked row becomes the selected
 * location and the main screen of the user's kind opens again.
 */
public class LocationActivity extends AppCompatActivity {
    private ActivityLocationBinding binding;
    UserDefaults defaults;
    ArrayList<Server> servers;
    /**
     * Indices into servers of the rows shown, so a pick stores the index in the full list.
     */
    final List<Integer> shown = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        defaults = new UserDefaults(getApplicationContext());
        // Read once here; the search narrows only what is shown, never this list.
        servers = defaults.getServerList();

        binding.rvLocation.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLocation.setAdapter(new LocationAdapter());
        // Runs after the adapter is set, because filter calls getAdapter; an empty query shows
        // every server that has a name.
        filter("");
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        binding.ivMenu.setOnClickListener(v -> goBack());
    }

    private void filter(String text) {
        // Matching is case-insensitive substring search: for names "Auto", "Germany", "France",
        // the query "AN" keeps indices 1 and 2, and tapping the first row selects index 1.
        String query = text.toLowerCase(Locale.US);
        shown.clear();
        for (int i = 0; i < servers.size(); i++) {
            String name = servers.get(i).getDisplayString();
            // Servers with no display name never appear, whatever the query.
            if (name != null && name.toLowerCase(Locale.US).contains(query)) {
                shown.add(i);
            }
        }
        binding.rvLocation.getAdapter().notifyDataSetChanged();
    }

    private void select(int index) {
        Server server = servers.get(index);
        // The full-list index, list place number and display name, which becomes the route prefix,
        // are saved together so the main screen reads one consistent choice.
        defaults.setSelectedServerPosition(index);
        defaults.setServerListPosition(server.getListPlaceNumber());
        defaults.setRoutePrefix(server.getDisplayString());
        defaults.save();
        goBack();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Kind 3 opens the premium screen; every other kind opens the free one. This finishes the
     * picker both after a pick and on back or the menu icon.
     */
    private void goBack() {
        startActivity(new Intent(this, defaults.getIsFreeOrTrialOrPremium() == 3 ? PremiumConnectActivity.class : FreeConnectActivity.class));
        finish();
    }

    /**
     * The server's flag, or the worldwide icon for "Auto" or no name (clearing a flag load still
     * pending for that view). FreeConnectActivity.setLocation shows the chosen server through it.
     */
    static void showFlag(Activity activity, Server server, ImageView view) {
        if (StringChecker.isEmpty(server.getDisplayString()) || server.getDisplayString().equalsIgnoreCase("AUTO")) {
            // Clearing cancels any flag still loading into this view, so a recycled row does not
            // later receive another server's flag over the worldwide icon.
            Glide.with(activity).clear(view);
            view.setImageResource(R.mipmap.worldwide);
        } else {
            Glide.with(activity).load(server.getFlagImageUrl()).apply(RequestOptions.circleCropTransform()).into(view);
        }
    }

    class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ItemLocationBinding item;

            Holder(ItemLocationBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Maps the row position to the index in servers; the click listener captures that
            // index, not the position, so select stores the right server while the list is
            // filtered.
            int index = shown.get(position);
            Server server = servers.get(index);
            int kind = server.getIsFreeOrTrialOrPremium();
            holder.item.tvName.setText(server.getDisplayString());
            // Same codes as the account page: 3 is premium, 2 is trial, anything else is free.
            holder.item.ivType.setText(kind == 3 ? "Premium" : kind == 2 ? "Trial" : "Free");
            showFlag(LocationActivity.this, server, holder.item.ivFlag);
            holder.itemView.setOnClickListener(v -> select(index));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
