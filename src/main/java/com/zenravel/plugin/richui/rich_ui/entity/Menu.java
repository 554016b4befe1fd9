package com.zenravel.plugin.richui.rich_ui.entity;

/**
 * The menu of a lone-menu child page.
 */
public class Menu {
}
