/*
 * Robolectric tests of the location list, run against the server that TestHost starts. Each test
 * opens the list from the free main screen, searches or picks rows, and then checks either what
 * UserDefaults holds or what the next connect request carries. The row helper waits until the
 * RecyclerView has laid out every item and then requires exactly one row with the name.
 * lastRequest and lastAction read the server's recorded request bodies, whose newest entry is
 * last.
 */
package app.vava;

import static app.vava.TestHost.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.UserDefaults;
import app.vava.activity.FreeConnectActivity;
import app.vava.activity.LocationActivity;
import app.vava.vpn.R;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    private final TestHost host = new TestHost();

    @After
    public void tearDown() {
        host.stop();
        // A connect tap sets it; the next test's splash would then wait for a VPN service.
        Application.isOpenConnect = false;
    }

    @Test
    public void pickedLocationIsCarriedByTheNextConnectRequest() throws Exception {
        Activity location = openLocations();
        View usa = row(location, "USA");
        // Texts come in name and tier pairs, with Auto first and Japan the only premium location.
        assertEquals(List.of("Auto", "Free", "Germany", "Free", "USA", "Free", "Japan", "Premium", "UK", "Free", "France", "Free"),
                TestHost.visibleTexts(location));
        usa.performClick();

        Activity main = TestHost.follow(FreeConnectActivity.class);
        assertTrue(pumpUntil(() -> TestHost.visibleTexts(main).contains("Ready")));
        main.findViewById(R.id.ImageViewConnect).performClick();
        // A connect tap sends the credentials call in the background, so the test polls until that
        // call is the newest recorded request.
        assertTrue(pumpUntil(() -> "getStandardUserpass".equals(lastAction())));
        JsonObject pool = lastRequest().getAsJsonObject("userSelectedPoolObj");
        assertEquals("USA", pool.get("displayString").getAsString());
        // 12 is the USA pool's ID on the test server, the same pool OpenConnectTest reaches with
        // pool(12).
        assertEquals("12", pool.get("intPkPoolID").getAsString());
    }

    @Test
    public void searchShowsOnlyMatchingRowsAndAPickStoresTheFullListPlace() throws Exception {
        Activity location = openLocations();
        EditText search = location.findViewById(R.id.et_search);
        RecyclerView list = location.findViewById(R.id.rv_location);
        search.setText("Narnia");
        // A query that no name contains leaves the adapter with no items.
        assertEquals(0, list.getAdapter().getItemCount());

        // The lower-case "jap" still matches Japan, so the filter ignores case.
        search.setText("jap");
        assertEquals(1, list.getAdapter().getItemCount());
        row(location, "Japan").performClick();
        UserDefaults defaults = new UserDefaults(location);
        // Japan is the only row shown, at filtered position 0, yet 3 is stored, its place after
        // Auto, Germany and USA in the full list. The list position is one higher, as in
        // OpenConnectTest's pickUsa (2 and 3).
        assertEquals(3, defaults.getSelectedServerPosition());
        assertEquals(4, defaults.getServerListPosition());
        assertEquals("Japan", defaults.getRoutePrefix());
        TestHost.follow(FreeConnectActivity.class);
    }

    @Test
    public void backAndTheToolbarIconReturnWithoutAChange() throws Exception {
        // A USA pick is stored before the screen opens, so the test can tell a return without
        // change from a reset.
        UserDefaults defaults = new UserDefaults(RuntimeEnvironment.getApplication());
        defaults.setSelectedServerPosition(2);
        defaults.setRoutePrefix("USA");
        defaults.save();
        Activity location = openLocations();
        // Back only finishes the screen. The toolbar icon is tested next, after the list has been
        // reopened from the main screen.
        location.onBackPressed();
        assertTrue(location.isFinishing());
        TestHost.follow(FreeConnectActivity.class).findViewById(R.id.ll_location).performClick();
        TestHost.follow(LocationActivity.class).findViewById(R.id.iv_menu).performClick();
        TestHost.follow(FreeConnectActivity.class);
        assertEquals(2, defaults.getSelectedServerPosition());
        assertEquals("USA", defaults.getRoutePrefix());
    }

    /** The start job to the free main screen, then its location view. */
    private Activity openLocations() throws Exception {
        host.startServer();
        Activity main = TestHost.freeScreen();
        main.findViewById(R.id.ll_location).performClick();
        return TestHost.follow(LocationActivity.class);
    }

    /** The shown row with that name. */
    static View row(Activity location, String name) {
        RecyclerView list = location.findViewById(R.id.rv_location);
        // Rows exist as views only after layout; waiting until child count equals item count means
        // every matching row can be found.
        pumpUntil(() -> list.getChildCount() == list.getAdapter().getItemCount());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().equals(name)) rows.add(row);
        }
        // The name doubles as the failure message, so a missing or doubled row fails with its
        // name.
        assertEquals(name, 1, rows.size());
        return rows.get(0);
    }

    private JsonObject lastRequest() {
        List<JsonObject> requests = host.server.requests();
        return requests.get(requests.size() - 1);
    }

    private String lastAction() {
        // Returns an empty string before any request or when the newest body has no action field,
        // so pumpUntil can poll it from the start.
        return host.server.requests().isEmpty() || !lastRequest().has("action") ? "" : lastRequest().get("action").getAsString();
    }
}
