/*
 * Stand-in for the SQL Server stored procedure Simar.dbo.sp_CatalogoPedidoCompra (the catalogue of a
 * purchase order), which can't run here. Published on H2 by a CREATE ALIAS in sqlserver/objetos.sql;
 * H2 takes the two forms of the call (2 and 4 arguments) as the two methods of the same name, and
 * reads the returned rows as the procedure's result set.
 */
package br.unb.sqlserver;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.SimpleResultSet;

/**
 * Procedures de Simar.dbo.
 */
public final class Simar {

	/**
	 * As colunas de Catalogo, que o resultado devolve.
	 */
	private static final String[] COLUNAS = { "Codigo", "UnidCompra", "UnidFornecimento", "ClasSIAFI", "Grupo",
			"Caracteristica", "TipoMaterial", "Especificacao" };

	/**
	 * O início da classificação SIAFI de cada tipo de despesa de material: 1 consumo (3.3.90.30),
	 * 2 permanente (4.4.90.52). Serviço (3) é o que não é material.
	 */
	private static final String[] CLASSES_MATERIAL = { "339030%", "449052%" };

	private Simar() {
	}

	/**
	 * sp_CatalogoPedidoCompra @optDespesa, @CCComprador: os itens do catálogo que os grupos de
	 * material do comprador abrangem (pelo grupo do item), do tipo de despesa pedido, pela
	 * especificação.
	 */
	public static ResultSet spCatalogoPedidoCompra(Connection c, Integer optDespesa, String ccComprador)
			throws SQLException {
		return spCatalogoPedidoCompra(c, optDespesa, ccComprador, null, "%");
	}

	/**
	 * A mesma lista, só do grupo de material dado (todos quando nulo) e com a especificação no
	 * padrão dado (em maiúsculas, como o SQL Server compara sem caixa).
	 */
	public static ResultSet spCatalogoPedidoCompra(Connection c, Integer optDespesa, String ccComprador,
			Integer grupoMaterial, String especificacao) throws SQLException {
		if (BDPessoa.soColunas(c)) {
			SimpleResultSet rs = new SimpleResultSet();
			for (String coluna : COLUNAS) {
				boolean texto = coluna.startsWith("Unid") || coluna.equals("Especificacao");
				rs.addColumn(coluna, texto ? Types.VARCHAR : Types.INTEGER, texto ? 4000 : 10, 0);
			}
			return rs;
		}
		List<Object> valores = new ArrayList<Object>();
		String classe = "CAST(c.ClasSIAFI AS VARCHAR(20))";
		StringBuilder sql = new StringBuilder("SELECT c.").append(String.join(", c.", COLUNAS))
				.append(" FROM Catalogo c WHERE EXISTS (SELECT 1 FROM GrupoMaterial g JOIN GrupoMaterialItens i")
				.append(" ON i.IdGrupoMaterial = g.IdGrupoMaterial WHERE i.Grupo = c.Grupo AND g.CCcomprador = ?");
		valores.add(ccComprador);
		if (grupoMaterial != null) {
			sql.append(" AND g.IdGrupoMaterial = ?");
			valores.add(grupoMaterial);
		}
		sql.append(")");
		if (optDespesa != null && optDespesa >= 1 && optDespesa <= CLASSES_MATERIAL.length) {
			sql.append(" AND ").append(classe).append(" LIKE ?");
			valores.add(CLASSES_MATERIAL[optDespesa - 1]);
		} else {
			for (String material : CLASSES_MATERIAL) {
				sql.append(" AND ").append(classe).append(" NOT LIKE ?");
				valores.add(material);
			}
		}
		sql.append(" AND UPPER(c.Especificacao) LIKE ? ORDER BY c.Especificacao");
		valores.add(especificacao);
		PreparedStatement ps = c.prepareStatement(sql.toString());
		for (int i = 0; i < valores.size(); i++) {
			ps.setObject(i + 1, valores.get(i));
		}
		return ps.executeQuery();
	}
}
