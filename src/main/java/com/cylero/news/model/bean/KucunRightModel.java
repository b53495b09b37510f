package com.cylero.news.model.bean;

/**
 * Right-hand list model of the report product picker. The screen declares it but reads nothing
 * from it.
 */
public class KucunRightModel {
}
