/*
 * Callback that passes a traveler's type, name, surname and birth date, all as plain strings.
 */
package com.zenvanex.meembar.ui.fly.listener;

public interface ClickApplyDialogManualTraveler {
   void ClickApplyDialogManualTraveler(String type, String name, String surname, String dateBirth);
}
