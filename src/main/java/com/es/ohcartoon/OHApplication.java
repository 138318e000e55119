/*
 * Keeps the logged-in user and the shelf list in memory for the whole process and mirrors both
 * into one private SharedPreferences file as Gson JSON. onCreate must run before anything else,
 * because it sets the static instance that getInstance returns and loads both values. Every change
 * goes through setLoginBean, saveLoginBean, addBook or removeBook. Each of these writes
 * synchronously with commit, so the stored JSON matches memory once they return.
 */
package com.es.ohcartoon;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.bean.RankBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The application. Holds the logged-in user and the shelf books, both kept in SharedPreferences
 * as JSON so they survive restarts.
 */
public class OHApplication extends Application {

    private static final String PREFS_NAME = "ohcartoon";
    private static final String KEY_LOGIN_BEAN = "loginBean";
    private static final String KEY_RANK_BOOKS = "rankBooks";

    /**
     * Set in onCreate; getInstance returns null if called before the framework has created the
     * application.
     */
    private static OHApplication instance;

    /**
     * Set while bundled books are being copied out of the assets.
     */
    public volatile boolean copying;

    private final Gson gson = new Gson();
    private LoginBean loginBean;
    private List<RankBean> rankBooks;

    public static OHApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // A missing or empty stored string leaves loginBean null, which means no one has logged in
        // yet.
        String login = prefs().getString(KEY_LOGIN_BEAN, null);
        if (!TextUtils.isEmpty(login)) {
            loginBean = gson.fromJson(login, LoginBean.class);
        }
        String books = prefs().getString(KEY_RANK_BOOKS, null);
        if (!TextUtils.isEmpty(books)) {
            // The TypeToken keeps the generic element type, so Gson builds RankBean objects rather
            // than plain maps.
            rankBooks = gson.fromJson(books, new TypeToken<List<RankBean>>() {
            }.getType());
        }
        // This covers both a missing key and stored JSON "null", for which Gson returns null.
        // After onCreate, rankBooks is never null, so addBook and removeBook need no check.
        if (rankBooks == null) {
            rankBooks = new ArrayList<>();
        }
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null until someone has logged in once; after logout it is kept with isLogin false.
     */
    public LoginBean getLoginBean() {
        return loginBean;
    }

    /**
     * Replaces the user and saves it.
     */
    public void setLoginBean(LoginBean loginBean) {
        this.loginBean = loginBean;
        saveLoginBean();
    }

    /**
     * Saves the current user, e.g. after changing it in place.
     */
    public void saveLoginBean() {
        // Putting a null value removes the key, so a cleared user loads as null on the next start.
        // commit finishes the disk write before returning, on the calling thread.
        prefs().edit().putString(KEY_LOGIN_BEAN, loginBean == null ? null : gson.toJson(loginBean)).commit();
    }

    /**
     * The shelf, the application's own list.
     */
    public List<RankBean> getRankBooks() {
        // The list is returned as is, so changes made on it directly stay in memory only until the
        // next addBook or removeBook saves the whole list.
        return rankBooks;
    }

    /**
     * Adds a book (books match by name) and saves the shelf.
     */
    public void addBook(RankBean book) {
        // A duplicate is skipped, but the shelf is still written either way.
        if (!rankBooks.contains(book)) {
            rankBooks.add(book);
        }
        saveBooks();
    }

    /**
     * Removes a book (books match by name) and saves the shelf.
     */
    public void removeBook(RankBean book) {
        rankBooks.remove(book);
        saveBooks();
    }

    private void saveBooks() {
        prefs().edit().putString(KEY_RANK_BOOKS, gson.toJson(rankBooks)).commit();
    }
}
