/*
 * Stores one record as a Realm object: title, username, password, remark, website, a string id and
 * two dates kept as formatted text. Every field starts as an empty string, and the no-argument
 * constructor leaves it that way. The other two constructors fill the fields either from values
 * already held or, for a new record, with a fresh UUID and the current date. Getters for remark,
 * website and last-updated date replace null or blank values with display defaults, and
 * setLastUpdatedDate stamps the current date.
 */
package app.garvivex.passwordmanager.model;

import io.realm.RealmObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class MyItem extends RealmObject {
    String uid = "";
    String title= "";
    String username="";
    String password="";
    String remark="";
    String website="";
    String createdDate="";
    String lastUpdatedDate ="";

    /**
     * Realm needs a no-argument constructor to create instances when reading; every field keeps
     * its empty-string default.
     */
    public MyItem() {
    }

    /**
     * Keeps the given uid and createdDate. A null website leaves the empty default, but any other
     * null argument is stored as null.
     */
    public MyItem(String uid, String title, String username, String password, String remark,String website, String createdDate, String lastUpdatedDate) {
        this.uid = uid;
        this.title = title;
        this.username = username;
        this.password = password;
        this.remark = remark;
        if(website!=null){
            this.website = website;
        }
        this.createdDate = createdDate;
        this.lastUpdatedDate = lastUpdatedDate;
    }

    /**
     * Argument order differs from the other constructor: lastUpdatedDate comes before remark and
     * website. The uid is a random UUID and createdDate is today as two-digit day, abbreviated
     * month and four-digit year, in the default locale and time zone.
     */
    public MyItem(String title, String username, String password, String lastUpdatedDate, String remark, String website) {
        this.uid = UUID.randomUUID().toString();
        this.title = title;
        this.username = username;
        this.password = password;
        this.remark = remark;
        this.website = website;
        this.createdDate = new SimpleDateFormat("dd MMM yyyy").format(new Date());
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getLastUpdatedDate() {
        // Whitespace-only text counts as empty, so a blank date is shown as "-".
        if (lastUpdatedDate.trim().length() == 0) {
            return "-";
        } else {
            return lastUpdatedDate;
        }
    }

    public String getPassword() {
        return password;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }


    public String getWebsite() {
        return website == null ? "" : website;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Takes no value: it always stamps the current time with the same pattern as createdDate,
     * replacing any earlier date.
     */
    public void setLastUpdatedDate() {
        lastUpdatedDate = new SimpleDateFormat("dd MMM yyyy").format(new Date());

    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
