// Stand-in for CityPicker's LocatedCity (not served here); the app only passes null.
package com.zaaach.citypicker.model;

public class LocatedCity {
}
