package com.cylero.news.model.event;

/**
 * EventBus event posted when a list screen opened as a home tab has finished refreshing.
 */
public class TabRefreshCompletedEvent {
}
