/*
 * Sets up the app's main screen. It inflates the main layout through view binding, installs the
 * toolbar as the action bar, hides the floating button, and wires the drawer's NavigationView and
 * the action bar to the NavController of the nav host fragment. The home, calendar and owner
 * destinations are top level, so they show the drawer icon instead of an Up arrow. At the end of
 * onCreate it gets the activity-scoped MainActivityViewModel and posts notifyActivityCreated to
 * the main looper, so observers of getActivityCreated are notified after onCreate returns.
 */
package com.dravino.moneynote;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.dravino.moneynote.databinding.ActivityMainBinding;

/**
 * アプリのメインActivityクラス
 */
public class MainActivity extends AppCompatActivity {

    /** Appbarの設定 // Jetpack navigationを利用したナビゲーションメニューの設定オブジェクト */
    private AppBarConfiguration mAppBarConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(Constants.LOG_TAG, "-> MainActivity : onCreate()");
        super.onCreate(savedInstanceState);

        // 画面要素（Activity本体部分のレイアウト：アプリの骨格部分）の設定
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        // The content view is set first so that the nav host fragment in this layout can be found
        // below.
        setContentView(binding.getRoot());
        // ツールバー(AppBar)の読み込み
        setSupportActionBar(binding.appBarMain.toolbar);
        // フローティングボタンの非表示化
        binding.appBarMain.fab.setVisibility(View.GONE);

        // ナビゲーション用部品の設定
        DrawerLayout drawer = binding.drawerLayout;         // ドローワーの読込
        NavigationView navigationView = binding.navView;    // NavigationView（drawer内部に表示される部分の）の読込
        // 最上位表示のフラグメントを設定して、AppBarおよびNavigationViewとの連動を設定する。
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_calendar, R.id.nav_owner)
                .setOpenableLayout(drawer)
                .build();

        // メインのUIフラグメント（メイン画面でNavigationが切り替わる部分）のビューの設定
        NavHostFragment navHostFragment = (NavHostFragment)getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        // If the container is absent, the navigation wiring is skipped and neither the action bar
        // nor the drawer menu drives navigation.
        if (navHostFragment != null) {
            NavController navController = navHostFragment.getNavController();
            NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
            NavigationUI.setupWithNavController(navigationView, navController);
        }
        // ViewModelを作成し、準備完了を通知する（メインスレッドへのpostで生成完了を通知）
        MainActivityViewModel dataViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        // Posting instead of calling directly delays the notification until the current
        // main-thread work, including the rest of onCreate, has finished.
        new Handler(Looper.getMainLooper()).post(dataViewModel::notifyActivityCreated);
    }

    @Override
    public boolean onSupportNavigateUp() {
        Log.d(Constants.LOG_TAG, "-> MainActivity : onSupportNavigateUp()");
        // メイン部分のフラグメントを取得・設定、設定されていない場合を確認する
        NavHostFragment navHostFragment = (NavHostFragment)getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        if (navHostFragment == null) {
            // コンテナが未存在の場合
            return super.onSupportNavigateUp();
        }
        // コンテナが存在する場合
        NavController navController = navHostFragment.getNavController();
        // Because the drawer is set as the openable layout, NavigationUI opens it on top-level
        // destinations and navigates up elsewhere. Only when it returns false does the default
        // handling run.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }
}
