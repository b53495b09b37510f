package com.cylero.news.ui.activity;

/**
 * 我的余额 as the home and "mine" tabs open it: the balance screen of BalanceOneActivity, whose
 * view binding ButterKnife finds through the superclass.
 */
public class BalanceActivity extends BalanceOneActivity {
}
