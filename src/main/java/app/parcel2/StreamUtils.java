package app.parcel2;

import config.AppContext;
import config.ElementFactory;
import config.KeyValueFactory;
import config.ListLoader;
import config.ResultWrapper;
import config.SignatureRegistry;

import KeyManagerRegistry.FilteredList;
import KeyManagerRegistry.OptionalList;
import KeyManagerRegistry.PrimaryList;
import KeyManagerRegistry.SecondaryList;

import app.strings.Strings;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import json.JsonException;
import json.JsonReader2;

import app.util4.WeightDefaults;

import model.Model;

import element.Element;

public class StreamUtils {
    public static long copy(InputStream inputStream, OutputStream outputStream, int i, int i2) throws IOException {
        int i3 = (i2 & 2) != 0 ? 8192 : i;
        Strings.decode("", "");
        Strings.decode("", "");
        byte[] bArr = new byte[i3];
        int read = inputStream.read(bArr);
        long total = 0L;
        while (read >= 0) {
            outputStream.write(bArr, 0, read);
            total += (long) read;
            read = inputStream.read(bArr);
        }
        return total;
    }

    public static PrimaryList createPrimaryList(JsonReader2 json2, Model model) throws JsonException {
        return new PrimaryList(loadList(json2, model, ResultWrapper.elementFactory));
    }

    public static OptionalList createOptionalList(JsonReader2 json2, Model model) throws JsonException {
        return new OptionalList(ListLoader.load(json2, model, WeightDefaults.defaultWeight(), AppContext.elementFactory, true));
    }

    public static SecondaryList createSecondaryList(JsonReader2 json2, Model model) throws JsonException {
        return new SecondaryList(loadList(json2, model, SignatureRegistry.elementFactory));
    }

    public static <T> List<Element<T>> loadList(JsonReader2 json2, Model model, ElementFactory<T> elementFactory) throws JsonException {
        return ListLoader.load(json2, model, 1.0f, elementFactory, false);
    }

    public static FilteredList loadAll(JsonReader2 json2, Model model) throws JsonException {
        return loadFiltered(json2, model, true);
    }

    public static FilteredList loadFiltered(JsonReader2 json2, Model model, boolean z) throws JsonException {
        float f;
        if (z) {
            f = WeightDefaults.defaultWeight();
        } else {
            f = 1.0f;
        }
        return new FilteredList(ListLoader.load(json2, model, f, KeyValueFactory.elementFactory, false));
    }
}
