package com.IxneNix.AllahNames;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.prilatia.adapter.ViewPagerAdapter;
import com.prilatia.database.Local_Names;
import com.prilatia.objects.Names;
import com.prilatia.ratesessions.AppSetting;
import com.prilatia.ratesessions.SettingDataManger;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Detail pages of the stored language's names, one page a name, opened on the stored selected
 * name (the first page when none matches).
 */
public class DetailScreen extends Activity {
    /**
     * The detail screen shown last; ViewPagerAdapter finishes it before starting the next one.
     */
    public static Activity historymainContext;
    Local_Names local_db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_screen);
        historymainContext = this;

        AppSetting appsetting = new SettingDataManger(this).getAppSetting();
        local_db = new Local_Names(this);
        try {
            local_db.createDatabase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        ArrayList<Names> names = local_db.getspecifccategorydata(appsetting.getLanguage_id());
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new ViewPagerAdapter(this, names));
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).getID() == appsetting.getSelected_id()) {
                pager.setCurrentItem(i);
            }
        }
    }
}
