package app.vava.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.utils.UserDefaults;
import app.vava.fragment.DrawerFragment;

/**
 * Shows the menu over the screen named by the "RootPage" extra. A tapped row goes back to that screen
 * with the row's view id in the "drawerRow" extra; that screen's onDrawerListener maps it to its page.
 * The close icon and back return to it without a row.
 */
public class DrawerActivity extends AppCompatActivity implements DrawerFragment.DrawerListener {
    public static final String EXTRA_ROW = "drawerRow";
    private Class<?> rootPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootPage = rootPageClass(getIntent().getStringExtra("RootPage"));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new DrawerFragment())
                    .commit();
        }
    }

    /**
     * The RootPage names a screen of this package by its simple class name; a missing or unknown
     * name falls back to the main screen of the user's kind.
     */
    private Class<?> rootPageClass(String name) {
        if (name != null) {
            try {
                return Class.forName(DrawerActivity.class.getPackage().getName() + "." + name);
            } catch (ClassNotFoundException e) {
                Log.wtf("-this", "DrawerActivity unknown RootPage : " + name);
            }
        }
        return mainScreen(this);
    }

    @Override
    public void onDrawerListener(int rowId) {
        backToRootPage(new Intent(this, rootPage).putExtra(EXTRA_ROW, rowId));
    }

    @Override
    public void onBackPressed() {
        backToRootPage(new Intent(this, rootPage));
    }

    // The root screen stays below this one (the menu icon does not finish it), so CLEAR_TOP and
    // SINGLE_TOP hand the intent to that instance's onNewIntent.
    private void backToRootPage(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * The main screen of the user's kind: premium users (3) have their own, everyone else the free one.
     */
    public static Class<?> mainScreen(Context context) {
        if (new UserDefaults(context).getIsFreeOrTrialOrPremium() == 3) {
            return PremiumConnectActivity.class;
        }
        return FreeConnectActivity.class;
    }

    /**
     * Opens the main screen of the user's kind and finishes the given screen, as the menu's pages do
     * on back (the main screen finished when it opened them).
     */
    public static void goToMainScreen(Activity activity) {
        Intent intent = new Intent(activity, mainScreen(activity));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
