/*
 * Checks that ConfigFetcher.INSTANCE.verifySignature returns false for a valid SHA256withRSA
 * signature checked against a different message, and also for a string that is not a signature at
 * all.
 */
package app.drarenex;

import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.junit.Test;

public class ConfigFetcherTest {
    @Test
    public void aSignatureOverAnotherMessageIsRejected() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(pair.getPrivate());
        signer.update("{\"vpn\":\"on\"}".getBytes(StandardCharsets.UTF_8));
        // The signature is base64url-encoded and covers only the "on" message, so the first check
        // differs from a passing case in nothing but the text.
        String signature = Base64.getUrlEncoder().encodeToString(signer.sign());

        assertFalse(ConfigFetcher.INSTANCE.verifySignature(pair.getPublic(), "{\"vpn\":\"off\"}", signature));
        assertFalse(ConfigFetcher.INSTANCE.verifySignature(pair.getPublic(), "{\"vpn\":\"on\"}", "not a signature"));
    }
}
