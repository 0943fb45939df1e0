package com.syrevik.main.aidl.sdk;

parcelable MPULocation;
