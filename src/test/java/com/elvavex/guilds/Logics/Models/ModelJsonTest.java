package com.elvavex.guilds.Logics.Models;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelJsonTest {

    @Test
    public void registrationIsSentWithCapitalisedKeys() {
        UserRegisterModel model = new UserRegisterModel();
        model.email = "a@b.gr";
        model.userName = "nikos";
        model.password = "secret";
        String json = new Gson().toJson(model);
        UserRegisterModel back = new Gson().fromJson(json, UserRegisterModel.class);
        assertEquals("nikos", back.userName);
        assertEquals(true, json.contains("\"UserName\":\"nikos\"") && json.contains("\"Email\":\"a@b.gr\""));
    }
}
