package app.ads;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;

public final class EcPublicKeyPrimitive extends PrimitiveFactory {

    public final int keyType;

    public EcPublicKeyPrimitive(Class cls, int i) {
        super(cls);
        this.keyType = i;
    }

    @Override
    public final Object getPrimitive(KeyMessage keyProto) throws GeneralSecurityException {
        switch (this.keyType) {
            case 0:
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
                BigInteger bigInteger = new BigInteger(1, xBytes);
                BigInteger bigInteger2 = new BigInteger(1, yBytes);
                ECPoint eCPoint = new ECPoint(bigInteger, bigInteger2);
                EcUtil.checkPointOnCurve(eCPoint, spec.getCurve());
                ECPublicKeySpec eCPublicKeySpec = new ECPublicKeySpec(eCPoint, spec);

                ECPublicKey eCPublicKey = (ECPublicKey) ((KeyFactory) EngineFactory.KEY_FACTORY.getInstance("")).generatePublic(eCPublicKeySpec);
                DemHelper demHelper = new DemHelper(params.getDemParams().getKeyTemplate());
                return new HybridEncrypter(eCPublicKey, kemParams.getSalt().toByteArray(), EnumConverter.toHash(kemParams.getHashType()), EnumConverter.toPointFormat(params.getPointFormat()), demHelper);
        }
    }
}
