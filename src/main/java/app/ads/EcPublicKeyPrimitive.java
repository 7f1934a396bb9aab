/*
 * Turns a key message into a usable primitive, chosen by keyType. A keyType of 0 wraps a symmetric
 * key's raw bytes. Any other value rebuilds an EC public key from its coordinates and curve, then
 * wraps it in a hybrid encrypter together with the KEM salt, the hash type, the point format and a
 * DEM helper built from the key template.
 */
package app.ads;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;

public final class EcPublicKeyPrimitive extends PrimitiveFactory {

    /**
     * Selects the branch in getPrimitive; it is set once in the constructor.
     */
    public final int keyType;

    public EcPublicKeyPrimitive(Class primitiveClass, int keyType) {
        super(primitiveClass);
        this.keyType = keyType;
    }

    @Override
    public final Object getPrimitive(KeyMessage keyProto) throws GeneralSecurityException {
        switch (this.keyType) {
            case 0:
                // The cast expects a SymmetricKey whenever keyType is 0; any other message type
                // throws ClassCastException.
                SymmetricKey symmetricKey = (SymmetricKey) keyProto;
                return new SymmetricPrimitive(symmetricKey.getKeyValue().toByteArray());
            default:
                EcPublicKeyProto publicKey = (EcPublicKeyProto) keyProto;
                EcKeyParams params = publicKey.getParams();
                KemParams kemParams = params.getKemParams();
                int curve = EnumConverter.toCurve(kemParams.getCurveType());
                byte[] xBytes = publicKey.getX().toByteArray();
                byte[] yBytes = publicKey.getY().toByteArray();
                ECParameterSpec spec = EcUtil.getCurveSpec(curve);
                // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a one-byte
                // coordinate 0xFF gives 255 rather than -1.
                BigInteger x = new BigInteger(1, xBytes);
                BigInteger y = new BigInteger(1, yBytes);
                ECPoint point = new ECPoint(x, y);
                // The point is checked against the curve before the key spec is built, so no
                // public key is generated from a point that fails this check.
                EcUtil.checkPointOnCurve(point, spec.getCurve());
                ECPublicKeySpec keySpec = new ECPublicKeySpec(point, spec);

                ECPublicKey ecPublicKey = (ECPublicKey) ((KeyFactory) EngineFactory.KEY_FACTORY.getInstance("")).generatePublic(keySpec);
                DemHelper demHelper = new DemHelper(params.getDemParams().getKeyTemplate());
                return new HybridEncrypter(ecPublicKey, kemParams.getSalt().toByteArray(), EnumConverter.toHash(kemParams.getHashType()), EnumConverter.toPointFormat(params.getPointFormat()), demHelper);
        }
    }
}
