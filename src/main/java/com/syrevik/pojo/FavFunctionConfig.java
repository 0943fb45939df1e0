package com.syrevik.pojo;

/**
 * Parsed by Gson from fav_config.json.
 */
public class FavFunctionConfig {
}
