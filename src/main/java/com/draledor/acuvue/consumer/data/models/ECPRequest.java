/*
 * Request body whose fields Gson writes as JSON keys: lat, long, lat_user and long_user are
 * renamed, the others keep their field names, and new instances start with the defaults set here.
 */
package com.draledor.acuvue.consumer.data.models;

import com.google.gson.annotations.SerializedName;

public class ECPRequest {
    @SerializedName(value = "lat")
    public double latitude;
    @SerializedName(value = "long")
    public double longitude;
    public int range = 100;
    public String speciality = "";
    public String sorting = "distance";
    public String type = "Fitter";

    @SerializedName(value = "lat_user")
    public double latUser;

    @SerializedName(value = "long_user")
    public double longUser;

    public String storeGroupCode = "";
    public boolean c2cActivated;
    public boolean isSurgeryClinic;
}
