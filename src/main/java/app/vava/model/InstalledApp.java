/*
 * Maps one installed application to a Room table row keyed by its package name, with a display
 * name and three nullable Boolean flags stored in the columns named by the annotations. The single
 * constructor sets all five fields, and the setters let callers change any of them afterwards,
 * including the primary key itself.
 */
package app.vava.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity
public class InstalledApp implements Comparable<InstalledApp> {
    @ColumnInfo(name = "app_name")
    private String appName;
    @ColumnInfo(name = "is_selected")
    private Boolean isSelected;
    @ColumnInfo(name = "admin_selected")
    private Boolean adminSelected;

    // Orders by package name, descending
    @Override
    public int compareTo(InstalledApp other) {
        // Reversing the operands reverses the order. With this as "com.a" and other as "com.b",
        // "com.b".compareTo("com.a") is positive, so "com.a" sorts after "com.b".
        return other.getPackageName().compareTo(this.packageName);
    }

    @NotNull
    @PrimaryKey
    private String packageName;
    @ColumnInfo(name = "user_interacted")
    private Boolean userInteracted;

    public InstalledApp(@NotNull String packageName, String appName, Boolean isSelected, Boolean adminSelected, Boolean userInteracted) {
        this.appName = appName;
        this.isSelected = isSelected;
        this.adminSelected = adminSelected;
        this.packageName = packageName;
        this.userInteracted = userInteracted;
    }

    public Boolean getAdminSelected() {
        return adminSelected;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public Boolean getUserInteracted() {
        return userInteracted;
    }

    public void setAdminSelected(Boolean adminSelected) {
        this.adminSelected = adminSelected;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setUserInteracted(Boolean userInteracted) {
        this.userInteracted = userInteracted;
    }
}
