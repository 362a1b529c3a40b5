package com.valbevio.valentinesms2017;

public class Blurview {
}
