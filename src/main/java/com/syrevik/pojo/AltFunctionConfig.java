package com.syrevik.pojo;

/**
 * Parsed by Gson from alt_config.json.
 */
public class AltFunctionConfig {
}
